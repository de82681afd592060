package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database, which is a server. The database tree is the JSON
 * file named by the system property "firebase.database"; when that is unset or the file is missing
 * the database is empty, as when offline.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
