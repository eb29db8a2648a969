/*
 * Process-wide singleton that holds the pluggable parts of this layer (client factory, access
 * checker, interceptor, provider registry, request router and activity tracker) behind static
 * getters and setters. getInstance creates the single instance lazily under a lock. The
 * constructor installs defaults that setup code such as PrinodorBootstrap can replace. initialize
 * runs its body once per process: it attaches the context, registers ServiceRegistry's instance,
 * initialises the Tracker and calls onReady. Named services are kept in a concurrent map keyed by
 * name, and dispatch hands requests to the router.
 */
package com.oplus.epona;

import android.app.Application;
import android.content.Context;

import com.oplus.epona.provider.ProviderInfo;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import client.ClientFactory;
import client.DefaultClientFactory;
import prinodor.client.ActivityTracker;
import prinodor.client.DefaultProviderRegistry;
import prinodor.client.TransferResult;
import route.DefaultRouteInterceptor;
import service.ServiceRegistry;
import track.Tracker;

public class PrinodorManager {
    public static final ClientFactory defaultFactory = new DefaultClientFactory();
    public static final AccessChecker defaultChecker = new DefaultChecker();
    /**
     * getInstance reads and assigns this only while holding lock, so concurrent first calls still
     * produce a single instance.
     */
    public static PrinodorManager instance = null;
    public static final Object lock = new Object();
    /**
     * Becomes true on the first initialize call, so every later call does nothing, even when it
     * passes a different context.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public ClientFactory factory;
    public AccessChecker checker;
    public Interceptor interceptor;
    public Context context;
    public ProviderRegistry providerRegistry;
    public RequestRouter requestRouter;
    public ActivityTracker lifecycle;
    public Application application;
    /**
     * Named services keyed by getName. register fills the map and getService reads it. Because it
     * is a ConcurrentHashMap, a service whose getName returns null makes register throw
     * NullPointerException.
     */
    public Map services = new ConcurrentHashMap<>();
    public final List items = new ArrayList<>();

    /**
     * Installs the default factory, checker, interceptor and registries. setFactory, setChecker
     * and setInterceptor can replace the first three at any time afterwards.
     */
    public PrinodorManager() {
        factory = defaultFactory;
        checker = defaultChecker;
        interceptor = new DefaultRouteInterceptor();
        providerRegistry = new DefaultProviderRegistry();
        requestRouter = new RequestRouter();
        lifecycle = new ActivityTracker();
    }

    public static PrinodorManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new PrinodorManager();
            }
            return instance;
        }
    }

    public static Context getContext() {
        return getInstance().context;
    }

    public static ClientFactory getFactory() {
        return getInstance().factory;
    }

    public static Interceptor getInterceptor() {
        return getInstance().interceptor;
    }

    public static ProviderInfo getProviderInfo(final String action) {
        return getInstance().providerRegistry.getProviderInfo(action);
    }

    /**
     * Removes the action from the provider registry. The returned Handle is always null.
     */
    public static Handle unregister(final String action) {
        getInstance().providerRegistry.unregister(action);
        return null;
    }

    public static void dump(final PrintWriter writer) {
        getInstance().providerRegistry.dump(writer);
    }

    public static void setInterceptor(Interceptor interceptor) {
        getInstance().interceptor = interceptor;
    }

    public static void setFactory(ClientFactory factory) {
        getInstance().factory = factory;
    }

    public static void setChecker(AccessChecker checker) {
        getInstance().checker = checker;
    }

    public static AccessChecker getChecker() {
        return getInstance().checker;
    }

    public static List getItems() {
        return getInstance().items;
    }

    public static NamedDumpable getService(final String name) {
        // A null or empty name returns null without touching the map. Any other name returns the
        // registered service, or null when none matches.
        if (name == null || name.length() <= 0) {
            return null;
        }
        return (NamedDumpable) getInstance().services.get(name);
    }

    public static boolean register(NamedDumpable command) {
        Map map = PrinodorManager.getInstance().services;
        boolean result = false;
        // Returns true only for a non-null command whose name is not yet taken, and a later
        // command with the same name is ignored. For example, registering A and then B, both named
        // "x", returns true and then false, and getService("x") still returns A.
        if (command != null) {
            if (!map.containsKey(command.getName())) {
                result = true;
                map.put(command.getName(), command);
            }
        }
        return result;
    }

    /**
     * Entry
     *
     * @param context Context object
     */
    public static void initialize(Context context) {
        // getAndSet checks and sets the flag in one atomic step, so if two threads call at once
        // only one runs the body. The flag is set before the body runs, so if a step below throws,
        // later calls still skip initialization.
        if (!initialized.getAndSet(true)) {
            getInstance().attachContext(context);
            register(ServiceRegistry.getInstance());
            Tracker.getInstance().init(context);
            onReady();
        }
    }

    public static void onReady() {
    }

    public final void attachContext(Context context) {
        this.context = context;
        if (context instanceof Application) {
            this.application = (Application) context;
        } else {
            // if context is not an instance of Application, get an Applicaton context
            this.application = (Application)context.getApplicationContext();
        }
        // Either branch above leaves application set, and the tracker registers on that
        // application rather than on the context that was passed in.
        this.lifecycle.register(this.application);
    }

    /**
     * Forwards the request to the singleton's RequestRouter and returns its TransferResult
     * unchanged.
     */
    public static TransferResult dispatch(final Request request) {
        return getInstance().requestRouter.dispatch(request);
    }
}
