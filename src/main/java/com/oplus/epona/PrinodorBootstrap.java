/*
 * setup swaps PrinodorManager's default interceptor, client factory and access checker for
 * DefaultInterceptor, a ContextFactory wrapping the given context, and PermissionChecker. Each
 * setter goes through getInstance, so calling setup also creates the singleton if it does not
 * exist yet.
 */
package com.oplus.epona;

import android.content.Context;

import defaults.ContextFactory;
import app.permission.PermissionChecker;
import interception.DefaultInterceptor;

public abstract class PrinodorBootstrap {
    public static void setup(final Context context) {
        PrinodorManager.setInterceptor(new DefaultInterceptor());
        PrinodorManager.setFactory(new ContextFactory(context));
        PrinodorManager.setChecker(new PermissionChecker());
    }
}
