package com.vs.framework.interfaces.beans;

/**
 * Untyped view of an {@link EntityAccess}, so lists of accessors of different entity types can be
 * handled together.
 */
public interface IEntityAccess {

}
