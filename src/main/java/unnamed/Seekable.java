package unnamed;

public interface Seekable extends xz {
   /**
    * The units and the allowed range of position are defined by implementations.
    */
   void seekTo(long position);
}
