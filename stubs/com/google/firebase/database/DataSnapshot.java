package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Stand-in for a Firebase Realtime Database snapshot: one key and its value from the JSON tree.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Maps the child keys onto the class's bean properties: key "gsdkID" goes to setGsdkID. Keys
     * without a setter are left out, and properties without a key stay unset.
     */
    public <T> T getValue(Class<T> valueType) {
        try {
            T bean = valueType.getDeclaredConstructor().newInstance();
            if (value instanceof JSONObject) {
                JSONObject node = (JSONObject) value;
                for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                    for (Method method : valueType.getMethods()) {
                        if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                            Object v = node.get(name);
                            method.invoke(bean, method.getParameterTypes()[0] == String.class ? String.valueOf(v) : v);
                        }
                    }
                }
            }
            return bean;
        } catch (Exception e) {
            throw new IllegalStateException("Could not map " + key + " onto " + valueType.getName(), e);
        }
    }
}
