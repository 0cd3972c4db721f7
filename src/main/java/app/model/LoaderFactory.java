/*
 * Registry from model classes to lists of data classes: append records pairs, and getDataClasses
 * gathers the data classes for a model class. Both methods are synchronized on the instance, so
 * registration and lookup can run on different threads. The LinkedHashMap keeps model classes in
 * the order they were first registered, which fixes the order of the results.
 */
package app.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.media.ApiClientFactory;

/**
 * The model loader table of CompositeListener's type 13 (Glide's MultiModelLoaderFactory role):
 * for each model class the data classes it can be loaded as, in registration order. The factory
 * it is built with makes the clients the loaders use.
 */
public final class LoaderFactory {
    public final ApiClientFactory clientFactory;
    private final Map<Class, List<Class>> dataClasses = new LinkedHashMap<>();

    public LoaderFactory(ApiClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    public synchronized void append(Class modelClass, Class dataClass) {
        List<Class> list = dataClasses.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            // Created once per model class; later appends add to the same list, duplicates
            // included.
            dataClasses.put(modelClass, list);
        }
        list.add(dataClass);
    }

    /** The data classes of every registered model class that modelClass can stand for, each once. */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList();
        for (Map.Entry<Class, List<Class>> entry : dataClasses.entrySet()) {
            // isAssignableFrom matches the registered class itself or any superclass or interface
            // of modelClass, so data classes registered for Object apply to every model.
            if (entry.getKey().isAssignableFrom(modelClass)) {
                for (Class dataClass : entry.getValue()) {
                    // The first occurrence wins, so a data class listed under two matching entries
                    // appears once, at its earliest position; with no match the result is an empty
                    // list.
                    if (!result.contains(dataClass)) {
                        result.add(dataClass);
                    }
                }
            }
        }
        return result;
    }
}
