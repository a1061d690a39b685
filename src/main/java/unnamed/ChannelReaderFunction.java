package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

import kotlin.jvm.functions.Function1;

/**
 * One function class for two read routines. A kind of 0 selects the first routine and any other
 * value the second. The ByteBuffer argument is passed through as the destination.
 */
public final class ChannelReaderFunction implements Function1 {
   public final int kind;
   public final ChannelSource source;
   public final ReadableByteChannel channel;

   public ChannelReaderFunction(ChannelSource source, ReadableByteChannel sourceChan, int kind) {
      this.kind = kind;
      this.source = source;
      this.channel = sourceChan;
   }

   @Override
   public final Object invoke(Object dst) {
      ReadableByteChannel sourceChan = this.channel;
      ChannelSource source = this.source;
      ByteBuffer destination = (ByteBuffer)dst;

      switch (this.kind) {
      	case 0:
      		return BufferViewJvmKt.b(source, sourceChan, destination);
      	default:
      		return CIOReaderKt.a(source, sourceChan, destination);
      }
   }
}
