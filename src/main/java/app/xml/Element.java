/*
 * A plain tree node: its collections start empty and callers fill them, and text is null until
 * set.
 */
package app.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An XML element: its name, attributes in insertion order, text and child elements.
 */
public final class Element {
    public final String name;
    /**
     * Insertion order means attributes read back in the order they were put.
     */
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<Element> children = new ArrayList<>();
    public String text;

    public Element(String name) {
        this.name = name;
    }
}
