// Stand-in for Snap Login Kit (com.snap.loginkit), which Snap publishes only on its own repository:
// the Snapchat app cannot be reached here, so a token grant issues a locally generated token.
package com.snap.loginkit.models;

/** The user's Snapchat profile; nothing of it is known without Snapchat. */
public class MeData {
}
