package com.vs.framework.interfaces.beans;

/**
 * Untyped view of a {@link VsAppSessionBean}.
 */
public interface IVsAppSessionBean {

}
