// Replaces the TopOn ad SDK's download task: a unit of work that TaskManager runs.
package com.anythink.core.common.task.pool;

public abstract class DownloadTask implements Runnable {
}
