/*
 * Names where YLCoroutineScope runs a task: IO on a background pool, MAIN on the main thread.
 */
package com.draralio.sdk.common.executor;

public enum Dispatcher {
    IO, MAIN
}
