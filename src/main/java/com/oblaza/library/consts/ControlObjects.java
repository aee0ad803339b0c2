/*
 * Factory helpers for string buffers and for synchronized lists and maps, plus sorting and
 * reversing. The createOrGet methods forward to ControlCollections, which builds its containers
 * back here. The private constructor prevents instances.
 */
package com.oblaza.library.consts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ControlObjects {

  private ControlObjects() {
  }

  public static StringBuffer createStringBuffer(int length) {
    return new StringBuffer(length);
  }

  public static StringBuffer createStringBuffer(String tekst) {
    return new StringBuffer(tekst);
  }

  public static StringBuffer createStringBuffer() {
    return new StringBuffer( ConstMethods.getEmptyString());
  }

  /**
   * Copies the set into a new synchronized list and sorts it in natural order; a null element
   * makes the sort throw NullPointerException.
   */
  public static List<String> createListAndSort(Set<String> listAplications) {
    List<String> aplikacije = ControlObjects.createListGeneric(listAplications);
    Collections.sort(aplikacije);
    return aplikacije;
  }

  public static List<Long> createListLongAndSort(Set<Long> listAplications) {
    List<Long> aplikacije = ControlObjects.createListGeneric(listAplications);
    Collections.sort(aplikacije);
    return aplikacije;
  }

  /**
   * Arrays.asList is a view over data, so Collections.reverse reverses data itself, and toArray
   * copies into that same array because it has room. For example, [a,b,c] becomes [c,b,a] in place
   * and is returned.
   */
  public static <T> T[] reverse(T[] data) {
    List<T> list = Arrays.asList(data);
    Collections.reverse(list);
    return list.toArray(data);
  }

  /**
   * The list is a copy of the collection, and each single call on it is synchronized; iterating
   * over it still needs the caller to lock the list.
   */
  public static <T> List<T> createListGeneric(Collection<T> collection) {
    return Collections.synchronizedList(new ArrayList<T>(collection));
  }
  
  public static <T> List<T> createListGeneric() {
    return Collections.synchronizedList(new ArrayList<T>());
  }
  
  public static <T, K> Map<T, K> createMapGeneric() {
    return Collections.synchronizedMap(new HashMap<T, K>());
  }

  public static <T, V, U> Map<V, U> createOrGetMap(Map<T, Map<V, U>> map, T t) {
    return ControlCollections.createOrGetMap(map, t);
  }
  
  public static <T, V> List<V> createOrGetList(Map<T, List<V>> map, T t) {
    return ControlCollections.createOrGetList(map, t);
  }

}
