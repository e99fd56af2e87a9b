/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pellalor.scanner.module.open;

public final class ScannerModuleMarker {
}
