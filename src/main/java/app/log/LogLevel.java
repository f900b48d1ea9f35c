/*
 * Two log severities, WARNING and ERROR, in ordinal order.
 */
package app.log;

public enum LogLevel {
    WARNING,
    ERROR;
}
