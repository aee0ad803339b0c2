package com.oblaza.android.cameras.commands.changers;

import java.util.ArrayList;

import org.apache.commons.collections4.MapIterator;
import org.apache.commons.collections4.map.LRUMap;

/**
 * In-memory LRU cache whose entries are removed by a background thread once
 * they have not been accessed for the time to live.
 */
class CrunchifyInMemoryCache<K, T> {

	/**
	 * LRUMap is not thread-safe, so every access synchronizes on this map.
	 */
	private LRUMap crunchifyCacheMap;

	protected class CrunchifyCacheObject {

		/**
		 * Reset on every get; expiry counts from the last access, not from creation.
		 */
		public long lastAccessed = System.currentTimeMillis();
		public T value;

		protected CrunchifyCacheObject(final T value) {

			this.value = value;
		}// End Constructor

	}// End class

	// milliseconds
	private long timeToLive;

	public CrunchifyInMemoryCache(final long timeToLiveSeconds, final long crunchifyTimerInterval, final int maxItems) {

		// Seconds become milliseconds, e.g. 90 gives 90000.
		this.timeToLive = timeToLiveSeconds * 1000;

		// When full, LRUMap evicts the least recently used entry to make room.
		this.crunchifyCacheMap = new LRUMap(maxItems);

		// With a zero or negative time to live or interval no cleaner starts, and entries leave
		// only by eviction or remove.
		if ((this.timeToLive > 0) && (crunchifyTimerInterval > 0)) {

			final Thread t = new Thread(new Runnable() {

				@Override
				public void run() {

					// Runs for the life of the process; an interrupt only shortens one sleep.
					while (true) {

						try {

							Thread.sleep(crunchifyTimerInterval * 1000);
						} catch (final InterruptedException ex) {

						}// End catch

						CrunchifyInMemoryCache.this.cleanup();
					}// End While
				}// End method
			});

			// Daemon, so the cleaner never keeps the JVM running.
			t.setDaemon(true);
			t.start();
		}// End if
	}// End Constructor

	public void put(final K key, final T value) {

		synchronized (this.crunchifyCacheMap) {

			this.crunchifyCacheMap.put(key, new CrunchifyCacheObject(value));
		}// End Synchronized
	}// End method

	@SuppressWarnings("unchecked")
	public T get(final K key) {

		synchronized (this.crunchifyCacheMap) {

			final CrunchifyCacheObject c = (CrunchifyCacheObject) this.crunchifyCacheMap.get(key);

			if (c == null) {

				return null;
			} else {

				c.lastAccessed = System.currentTimeMillis();
				return c.value;
			}// End else
		}// End Syncronized
	}// End method

	public void remove(final K key) {

		synchronized (this.crunchifyCacheMap) {

			this.crunchifyCacheMap.remove(key);
		}// Synchronized
	}// End method

	public int size() {

		synchronized (this.crunchifyCacheMap) {

			return this.crunchifyCacheMap.size();
		}// End SYnchronized
	}// End method

	@SuppressWarnings("unchecked")
	public void cleanup() {

		final long now = System.currentTimeMillis();
		ArrayList<K> deleteKey = null;

		// Expired keys are collected under the lock and removed afterwards one lock at a time, so
		// readers are not blocked for the whole sweep.
		synchronized (this.crunchifyCacheMap) {

			final MapIterator itr = this.crunchifyCacheMap.mapIterator();

			deleteKey = new ArrayList<K>((this.crunchifyCacheMap.size() / 2) + 1);
			K key = null;
			CrunchifyCacheObject c = null;

			while (itr.hasNext()) {

				key = (K) itr.next();
				c = (CrunchifyCacheObject) itr.getValue();

				// An entry expires once now exceeds lastAccessed plus timeToLive, e.g. accessed at
				// 0 with 90000 ms, removed by the first sweep after 90000.
				if ((c != null) && (now > (this.timeToLive + c.lastAccessed))) {

					deleteKey.add(key);
				}// End if
			}// End while
		}// End Synchronized

		for (final K key : deleteKey) {

			synchronized (this.crunchifyCacheMap) {

				this.crunchifyCacheMap.remove(key);
			}// End Syncronized

			Thread.yield();
		}// End for
	}// End method

}// End class
