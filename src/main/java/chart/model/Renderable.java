/*
 * Empty marker interface that declares no methods for implementers.
 */
package chart.model;

public interface Renderable {

}
