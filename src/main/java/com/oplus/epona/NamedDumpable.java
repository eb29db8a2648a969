package com.oplus.epona;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A service looked up by getName(), which must be unique for PrinodorManager.register to accept it.
 */
public interface NamedDumpable {
    String getName();
    void dump(final FileDescriptor fd, final PrintWriter writer, final String[] args);
}
