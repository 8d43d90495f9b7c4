/*
 * A cancellation exception that records the job it concerns and, when one is given, a cause. It
 * captures no stack frames, and equals, hashCode and toString all read the job field.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

/**
 * Two instances are equal when message, job and cause are equal. A null job compares, hashes and
 * prints as NonCancellable.
 */
public final class JobCancellationException extends CancellationException {
   /**
    * Transient, so Java serialization skips it and a deserialized copy holds null here.
    */
   public final transient Job job;

   public JobCancellationException(String message, Throwable cause, Job job) {
      super(message);
      this.job = job;
      // Only a non-null cause is attached. initCause(null) would still fix the cause and block any
      // later initCause call.
      if (cause != null) {
         this.initCause(cause);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean equal;
         if (!(other instanceof JobCancellationException)) {
            equal = false;
         } else {
            JobCancellationException exception = (JobCancellationException)other;
            if (!Intrinsics.areEqual(exception.getMessage(), this.getMessage())) {
               equal = false;
            } else {
               Object otherJob = exception.job;
               if (otherJob == null) {
                  otherJob = NonCancellable.INSTANCE;
               }

               Object ownJob = this.job;
               if (ownJob == null) {
                  ownJob = NonCancellable.INSTANCE;
               }

               if (!Intrinsics.areEqual(otherJob, ownJob)) {
                  equal = false;
               } else if (!Intrinsics.areEqual(exception.getCause(), this.getCause())) {
                  equal = false;
               } else {
                  equal = true;
               }
            }
         }

         return equal;
      }
   }

   @Override
   public final Throwable fillInStackTrace() {
      // The Throwable constructor calls this, so no frames are ever captured and the trace is an
      // empty array.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   @Override
   public final int hashCode() {
      // Assumes a non-null message, or this throws NullPointerException. The hash is (message * 31
      // + job) * 31 + cause, with 0 for a missing cause.
      int hash = this.getMessage().hashCode() * 31;
      Object job = this.job;
      if (job == null) {
         job = NonCancellable.INSTANCE;
      }

      hash = (hash + job.hashCode()) * 31;
      Throwable cause = this.getCause();
      int causeHash;
      if (cause != null) {
         causeHash = cause.hashCode();
      } else {
         causeHash = 0;
      }

      return hash + causeHash;
   }

   @Override
   public final String toString() {
      Object job = this.job;
      // Appends the job to the class name and message, as in unnamed.JobCancellationException:
      // stopped; job=...
      return super.toString() + "; job=" + (job == null ? NonCancellable.INSTANCE : job);
   }
}
