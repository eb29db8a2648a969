package model;

/**
 * The common fields of a session report, handed to a SessionReporter. No caller reads a field of it yet.
 */
public class BasicField {
}
