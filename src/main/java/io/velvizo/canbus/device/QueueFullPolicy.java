package io.velvizo.canbus.device;

/**
 * Defines how received frames are handled when the reader queue is full.
 */
public enum QueueFullPolicy {

  /**
   * Discard the oldest queued frame, then attempt to enqueue the newest frame.
   */
  DROP_OLDEST,

  /**
   * Keep the oldest frames and reject newly received frames when queue is full.
   */
  REJECT_NEW
}
