/*
 * Supplies a new, empty CloseableSet on each get call; HiltComponentImpl wraps this provider so
 * only the first instance is kept.
 */
package app.ui;

import javax.inject.Provider;

import viewmodel.factory.CloseableSet;

public final class HelperFactory implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        CloseableSet closeableSet = new CloseableSet();
        return closeableSet;
    }
}
