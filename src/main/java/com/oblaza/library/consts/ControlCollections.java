/*
 * Fills nested map or list values on demand: it looks up the key and, on a miss, builds a
 * synchronized container through ControlObjects, stores it and returns it.
 */
package com.oblaza.library.consts;

import java.util.List;
import java.util.Map;

public class ControlCollections {
  
  public static <T,V,U> Map<V,U> createOrGetMap(Map<T,Map<V,U>> map,T t) {
    Map<V,U> application = map.get(t);
    // A key mapped to null is treated like a missing key and gets a fresh container.
    if ( application == null ) {
      application = ControlObjects.createMapGeneric();
      map.put(t, application);
    }
    return application;
  }
  
  public static <T,V> List<V> createOrGetList(Map<T,List<V>> map,T t) {
    List<V> application = map.get(t);
    if ( application == null ) {
      application = ControlObjects.createListGeneric();
      map.put(t, application);
    }
    return application;
  }
  
}
