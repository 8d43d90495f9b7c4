/*
 * Cancels every pending request held in an int-keyed map that records slot occupancy as one
 * metadata byte per slot, packed eight to a long. The scan goes group by group, and for each
 * occupied slot it walks that slot's PendingList. Each request's call is cancelled and dropped,
 * and its target is marked cancelled and inactive before update is called.
 */
package unnamed;

public final class RequestCanceller extends ScopedCanceller {
    public final MutableSparseMap pendingRequests;

    public RequestCanceller() {
        MutableSparseMap empty = SparseMaps.EMPTY;
        pendingRequests = new MutableSparseMap();
    }

    @Override
    public final void cancelAll() {
        MutableSparseMap arr$iv = this.pendingRequests;
        int[] h = arr$iv.keys;
        Object[] vals = arr$iv.values;

        long[] tbl = arr$iv.metadata;
        // With fewer than two metadata words there is nothing to scan.
        int lastIdx = tbl.length - 2;
        if (lastIdx < 0) return;

        int baseIdx = 0;
        while (true) {
            long word = tbl[baseIdx];
            // Skip groups whose eight slots are all empty or deleted
            boolean seen = ((~word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L;
            if (seen) {
                // The count is 8 for every group but the last one, where baseIdx equals lastIdx
                // and the expression gives 7; a short count also ends the scan after that group.
                int bytesToCheck = 8 - (~(baseIdx - lastIdx) >>> 31);
                int j = 0;
                while (j < bytesToCheck) {
                    // A byte below 128 (high bit clear) marks a filled slot whose key and bucket
                    // sit at index group * 8 + j.
                    if ((word & 0xff) < 128L) {
                        int slot = (baseIdx << 3) + j;
                        int key = h[slot];
                        PendingList bucket = (PendingList) vals[slot];
                        Object[] slots = bucket.items;
                        int slotCount = bucket.size;
                        int s = 0;
                        while (s < slotCount) {
                            PendingRequest pending = (PendingRequest) slots[s];

                            Call call = pending.call;
                            if (call != null) call.cancel();

                            pending.call = null;

                            RequestTarget target = (RequestTarget) pending.job.target;
                            target.cancelled = true;
                            target.active = false;
                            target.update();

                            s++;
                        }
                    }
                    word >>= 8;
                    j++;
                }
                if (bytesToCheck != 8) return;
            }
            if (baseIdx == lastIdx) return;
            baseIdx++;
        }
    }
}
