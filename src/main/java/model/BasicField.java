package model;

/**
 * The common fields of a session report, handed to a SessionReporter; the reporters read none, so it holds none.
 */
public class BasicField {
}
