// Stand-in for Firebase Analytics: sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context pContext) {
        // A new object on every call here; the library returns one shared instance.
        return new FirebaseAnalytics();
    }
}
