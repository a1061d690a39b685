/*
 * Wraps a channel and a shared Ref.IntRef as a Function1 over ByteBuffer, and forwards each call
 * to one of two read helpers chosen by kind.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ChannelReaderFunction implements Function1 {
   public final int kind;
   /**
    * A mutable box shared with whoever created this function, so any count a helper stores here
    * can still be read after invoke returns.
    */
   public final Ref.IntRef readCount;
   public final ReadableByteChannel channel;

   public ChannelReaderFunction(Ref.IntRef readCount, ReadableByteChannel sourceChan, int kind) {
      this.kind = kind;
      this.readCount = readCount;
      this.channel = sourceChan;
   }

   @Override
   public final Object invoke(Object dst) {
      ReadableByteChannel sourceChan = this.channel;
      Ref.IntRef readCount = this.readCount;
      ByteBuffer destination = (ByteBuffer)dst;

      // Kind 0 goes to the buffer-view read helper, and every other value goes to the readFrom
      // helper.
      switch (this.kind) {
      	case 0:
      		return BufferViewJvmKt.read$lambda$0(readCount, sourceChan, destination);
      	default:
      		return CIOReaderKt.readFrom$lambda$0(readCount, sourceChan, destination);
      }
   }
}
