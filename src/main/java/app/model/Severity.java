/*
 * Declares two levels, WARNING then ERROR, so WARNING has ordinal zero.
 */
package app.model;

public enum Severity
{
    WARNING,
    ERROR
}
