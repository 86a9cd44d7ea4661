/*
 * Provides a set view over a chain of linked map entries from head to tail, and builds equality,
 * hashing and text by walking that chain. Every iterator it creates, including those used by
 * equals, hashCode and toString, is recorded in activeIterators.
 */
package unnamed;

import androidx.arch.core.internal.SafeIterableMapAccess.EntryIterator;
import androidx.arch.core.internal.SafeIterableMapAccess.LinkedEntry;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntrySet implements Iterable {
   /**
    * Weak keys let an iterator drop out of this map once nothing else holds it; the stored value
    * is always false.
    */
   public final WeakHashMap activeIterators = new WeakHashMap();
   public LinkedEntry head;
   public LinkedEntry tail;
   public int size;

   public LinkedEntrySet() {
      this.size = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LinkedEntrySet)) {
         return false;
      } else {
         LinkedEntrySet another = (LinkedEntrySet)other;
         // Different sizes end the check before any iteration; equal sizes still compare entry by
         // entry in order, using the entries' equals.
         if (this.size != another.size) {
            return false;
         } else {
            Iterator iterator1 = this.iterator();
            Iterator iterator2 = another.iterator();

            while (iterator1.hasNext() && iterator2.hasNext()) {
               Map.Entry element1 = (Map.Entry)iterator1.next();
               Object element2 = iterator2.next();
               if (element1 == null && element2 != null || element1 != null && !element1.equals(element2)) {
                  return false;
               }
            }

            // Both walks must end together; a leftover element on either side means unequal.
            return !iterator1.hasNext() && !iterator2.hasNext();
         }
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      // Sums the entries' hash codes, wrapping on int overflow; an empty set hashes to 0.
      for(hash = 0; iterator.hasNext(); hash += ((Map.Entry)iterator.next()).hashCode()) {
         ;
      }

      return hash;
   }

   // Registers every iterator handed out so it can be tracked while entries change.
   @Override
   public final Iterator iterator() {
      LinkedEntry end = this.tail;
      LinkedEntry start = this.head;
      EntryIterator entryIterator = new EntryIterator(start, end);
      this.activeIterators.put(entryIterator, false);
      return entryIterator;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      Iterator iterator = this.iterator();

      // Two entries print as "[a, b]"; an empty set prints "[]".
      while(iterator.hasNext()) {
         builder.append(((Map.Entry)iterator.next()).toString());
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }
}
