// Stand-in for Google Play services' Task: a finished task; with no result it failed.
package com.google.android.gms.tasks;

public class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        if (result == null) throw new IllegalStateException("Task failed");
        return result;
    }
}
