/*
 * Tests the default methods of CanFrameStreamCodec through an anonymous codec. Its read and write
 * throw, so only the defaults run.
 */
package io.velvizo.canbus.device.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import io.velvizo.canbus.device.frames.CanFrame;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.junit.jupiter.api.Test;

class CanFrameStreamCodecTest {

  private final CanFrameStreamCodec codec = new CanFrameStreamCodec() {
    @Override
    public CanFrame read(InputStream inputStream) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void write(OutputStream outputStream, CanFrame frame) {
      throw new UnsupportedOperationException();
    }
  };

  @Test
  void defaultsAreClassicAndCloseOnlyFlushes() throws IOException {
    assertFalse(codec.getCanCapabilities().canSendFd());
    // A null stream shows that the default flush does not dereference its argument.
    codec.flush(null);

    ByteArrayOutputStream under = new ByteArrayOutputStream();
    // The overridden close fails the test if it is called, so the codec's close must leave the
    // caller's stream open.
    BufferedOutputStream out = new BufferedOutputStream(under) {
      @Override
      public void close() {
        fail("the stream belongs to the caller");
      }
    };
    out.write(new byte[] {1, 2});
    // The two bytes reach the underlying array only if close flushed out, because
    // BufferedOutputStream holds them until a flush.
    codec.close(null, out);
    assertArrayEquals(new byte[] {1, 2}, under.toByteArray());
  }
}
