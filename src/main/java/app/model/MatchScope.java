/*
 * Declares six constants, from LIBRARY through SUBCLASSES, with no behavior.
 */
package app.model;

public enum MatchScope
{
    LIBRARY,
    LIBRARY_GROUP,
    LIBRARY_GROUP_PREFIX,
    GROUP_ID,
    TESTS,
    SUBCLASSES
}
