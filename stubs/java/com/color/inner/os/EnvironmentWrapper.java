// Stands in for the phone maker's system wrapper of android.os.Environment: forwards to the platform's directories.
package com.color.inner.os;

import android.os.Environment;

import java.io.File;

public final class EnvironmentWrapper {
    private EnvironmentWrapper() {
    }

    public static File getVendorDirectory() {
        return Environment.getVendorDirectory();
    }

    public static class UserEnvironmentWrapper {
        private final Environment.UserEnvironment environment;

        public UserEnvironmentWrapper(int userId) {
            environment = new Environment.UserEnvironment(userId);
        }

        public File getExternalStorageDirectory() {
            return environment.getExternalStorageDirectory();
        }
    }
}
