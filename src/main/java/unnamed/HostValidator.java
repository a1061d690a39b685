/*
 * Checks a host string as a dotted IPv4 address and accepts it only inside a fixed table of
 * ranges, returning null on success and a single error string otherwise. It first rejects anything
 * containing ':' or '[', then splits on '.' and checks that no part has a leading zero. Next it
 * parses the four octets and packs them into one 32-bit int. That int is compared as unsigned
 * against each inclusive start and end pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HostValidator {
   // (start, end) pairs: 10.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16 and 169.254.0.0/16
   public static final List PRIVATE_RANGES;

   /**
    * Returns null when the host is a dotted IPv4 address inside one of PRIVATE_RANGES,
    * otherwise "invalid-host". Octets with leading zeros, 127.x.x.x and 100.64.0.0/10 are rejected.
    */
   public static final String validateHost(String host) {
      host.getClass();
      if (!StringsKt.contains(host, ':', false) && !StringsKt.contains(host, '[', false)) {
         List parts = StringsKt.split(host, new String[]{"."}, false, 0);
         // Exactly four parts are required, so "1.2.3" and "1.2.3.4.5" fail here.
         if (parts.size() == 4) {
            Iterator iterator = parts.iterator();
            String part;
            // The do-while scans every part and stops early on a part like "01", which drops to
            // the final reject. Only an exhausted iterator enters the parse block. A lone "0"
            // passes because the length must exceed 1.
            do {
               if (!iterator.hasNext()) {
                  ArrayList octets = new ArrayList();
                  Iterator partIterator = parts.iterator();
                  while (partIterator.hasNext()) {
                     // Parts that do not parse, such as the empty part in "1..2.3", are dropped,
                     // so the size check below fails instead of throwing.
                     Integer octet = StringsKt.toIntOrNull((String)partIterator.next());
                     if (octet != null) {
                        octets.add(octet);
                     }
                  }

                  if (octets.size() == 4) {
                     if (!octets.isEmpty()) {
                        for (Object value : octets) {
                           int octet = ((Number)value).intValue();
                           // toIntOrNull accepts a leading minus sign, so "-1" parses and is
                           // caught here, along with any value above 255.
                           if (octet >= 0 && octet <= 255) {
                              continue;
                           }
                           return "invalid-host";
                        }
                     }

                     int first = ((Number)octets.get(0)).intValue();
                     int second = ((Number)octets.get(1)).intValue();
                     int third = ((Number)octets.get(2)).intValue();
                     int address = ((Number)octets.get(3)).intValue() | (third << 8 | (first << 24 | second << 16));
                     if (first == 127 || first == 100 && Integer.compareUnsigned(second, 64) >= 0
                           && Integer.compareUnsigned(second, 127) <= 0) {
                        return "invalid-host";
                     }

                     if (PRIVATE_RANGES.isEmpty()) {
                        return "invalid-host";
                     }

                     for (Object entry : PRIVATE_RANGES) {
                        Pair range = (Pair)entry;
                        int start = ((UInt)range.getFirst()).data;
                        int end = ((UInt)range.getSecond()).data;
                        // unsigned comparison via flipped sign bits
                        int flipped = address ^ 0x80000000;
                        if (Intrinsics.compare(flipped, start ^ 0x80000000) >= 0 && Intrinsics.compare(flipped, end ^ 0x80000000) <= 0) {
                           return null;
                        }
                     }
                  }

                  // Reached when an octet failed to parse or when no range matched.
                  return "invalid-host";
               }

               part = (String)iterator.next();
            } while (part.length() <= 1 || part.charAt(0) != '0');
         }
      }

      return "invalid-host";
   }

   static {
      // Each pair holds an inclusive start and end as packed addresses, which validateHost
      // compares as unsigned values.
      Pair[] ranges = new Pair[4];
      ranges[0] = new Pair(new UInt(167772160), new UInt(184549375));
      ranges[1] = new Pair(new UInt(-1408237568), new UInt(-1407188993));
      ranges[2] = new Pair(new UInt(-1062731776), new UInt(-1062666241));
      ranges[3] = new Pair(new UInt(-1442971648), new UInt(-1442906113));
      PRIVATE_RANGES = CollectionsKt.listOf(ranges);
   }
}
