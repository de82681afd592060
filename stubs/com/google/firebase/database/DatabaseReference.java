package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for a Firebase Realtime Database reference: a path into the JSON tree of the file that
 * FirebaseDatabase names, read when a listener is added.
 */
public class DatabaseReference {
    private static final Set<ChildEventListener> attached = new HashSet<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reports each existing child of this path to onChildAdded, later on the main looper, as the
     * database does once a listener is attached; a listener removed before then hears nothing.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        JSONObject node = read();
        attached.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (node == null || !attached.contains(listener)) {
                return;
            }
            String previous = null;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                listener.onChildAdded(new DataSnapshot(key, node.opt(key)), previous);
                previous = key;
            }
        });
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        attached.remove(listener);
    }

    private JSONObject read() {
        String file = System.getProperty("firebase.database");
        if (file == null || !new File(file).isFile()) {
            return null;
        }
        try {
            JSONObject node = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), "UTF-8"));
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    node = node == null ? null : node.optJSONObject(part);
                }
            }
            return node;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
