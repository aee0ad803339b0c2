/*
 * Callback that turns an open response stream into a result of type T.
 */
package com.oblaza.android.cameras.net;

import java.io.InputStream;

public interface HandleStream<T> {
	T handle(InputStream stream);

}
