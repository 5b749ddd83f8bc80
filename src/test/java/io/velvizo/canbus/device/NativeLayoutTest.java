/*
 * Writes one marker field into each JNA structure and reads it back at a fixed byte offset. This
 * pins struct sizes and field offsets to the native layouts.
 */
package io.velvizo.canbus.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.velvizo.canbus.device.frames.NativeCanFdFrame;
import org.junit.jupiter.api.Test;

class NativeLayoutTest {

  @Test
  void fieldsSitWhereTheKernelReadsThem() {
    // The ifreq is 40 bytes; its 16-byte name comes first, so the index lands at offset 16.
    IfReq ifReq = new IfReq();
    ifReq.interfaceIndex = 7;
    ifReq.write();
    assertEquals(40, ifReq.size());
    assertEquals(7, ifReq.getPointer().getInt(16));

    SockAddrCan address = new SockAddrCan();
    address.canInterfaceIndex = 9;
    address.write();
    assertEquals(16, address.size());
    assertEquals(9, address.getPointer().getInt(4));

    // The payload follows an 8-byte header; 8 plus 64 payload bytes gives the size of 72.
    NativeCanFdFrame frame = new NativeCanFdFrame();
    frame.data[0] = 0x55;
    frame.write();
    assertEquals(72, frame.size());
    assertEquals(0x55, frame.getPointer().getByte(8));
  }
}
