package com.oblaza.cameras.events;

/**
 * Posted on the EventBus once the server camera list has been fetched (or the fetch has failed).
 */
public class EventLoadedServerCameras {
}
