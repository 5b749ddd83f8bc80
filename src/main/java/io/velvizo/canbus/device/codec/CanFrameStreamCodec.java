package io.velvizo.canbus.device.codec;

import io.velvizo.canbus.device.CanCapabilities;
import io.velvizo.canbus.device.frames.CanFrame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface CanFrameStreamCodec {

  /**
   * Runs once before any read or write, so codecs can negotiate or set up the stream; it does
   * nothing by default.
   */
  default void initialise(InputStream inputStream, OutputStream outputStream) throws IOException {
  }

  /**
   * Defaults to classic 8-byte CAN, so FD sending stays off unless a codec overrides this.
   */
  default CanCapabilities getCanCapabilities(){
    return CanCapabilities.classicCan();
  }

  /**
   * This function is to be a blocking read operation and will only return a fully decoded frame
   * or throw an IO Exception
   * @param inputStream The source from which to read the CAN Frame
   * @return a decoded CANFrame object
   * @throws IOException if an IO error or a CAN Stream exception
   */
  CanFrame read(InputStream inputStream) throws IOException;

  void write(OutputStream outputStream, CanFrame frame) throws IOException;

  /**
   * A null stream is ignored, so close can be called for read-only use.
   */
  default void flush(OutputStream outputStream) throws IOException {
    if (outputStream != null) {
      outputStream.flush();
    }
  }


  default void close(InputStream inputStream, OutputStream outputStream) throws IOException {
    // Only flushes by default; the streams themselves stay open and belong to the caller.
    flush(outputStream);
  }
}
