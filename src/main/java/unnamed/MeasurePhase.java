/*
 * Five layout phases: plain and lookahead measuring and laying out, plus idle.
 */
package unnamed;

public enum MeasurePhase {
   Measuring,
   LookaheadMeasuring,
   LayingOut,
   LookaheadLayingOut,
   Idle
}
