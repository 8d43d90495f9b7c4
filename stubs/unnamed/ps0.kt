package unnamed

/**
 * Own type for the animation state the frame loop of ForegroundNotificationJob hands its frame
 * action (unidentified Compose animation class; no member is read).
 */
interface ps0
