// Replaces the TopOn ad SDK's ATAdInfo (ad stand-in: no ad is ever shown, so no info is carried).
package com.anythink.core.api;

public class ATAdInfo {
}
