package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database's error; the file-backed database raises none. */
public class DatabaseError {
}
