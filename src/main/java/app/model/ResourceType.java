/*
 * Declares seven constants, NONE first with ordinal zero, and no methods.
 */
package app.model;

public enum ResourceType
{
    NONE,
    INFERRED,
    INT_ENUM,
    INT_FLAG,
    COLOR,
    GRAVITY,
    RESOURCE_ID
}
