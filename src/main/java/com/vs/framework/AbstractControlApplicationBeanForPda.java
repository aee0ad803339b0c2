package com.vs.framework;

/**
 * Gives the app-session bean of one class; the bean is created on first request and kept by this
 * controller.
 * 
 * @param <B> class of the app-session bean
 */
public abstract class AbstractControlApplicationBeanForPda<B> {

	private final Class<B> classOfApp;

	private B sessionBean;

	public AbstractControlApplicationBeanForPda(Class<B> classOfApp) {
		this.classOfApp = classOfApp;
	}

	public B getOrCreateSessionBean() {
		if (sessionBean == null) {
			try {
				sessionBean = classOfApp.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return sessionBean;
	}

}
