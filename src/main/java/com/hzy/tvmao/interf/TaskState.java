/*
 * Lifecycle states of a task, as passed to the onState callbacks.
 */
package com.hzy.tvmao.interf;

public enum  TaskState {
    PENDING,
    RUNNING,
    FINISHED,
    CANCELED
}
