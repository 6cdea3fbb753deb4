// Stand-in for DKPlayer's ijkplayer engine (com.dueeeke.videoplayer.ijk, not served): only the type argument of VideoView.
package com.dueeeke.videoplayer.ijk;

public class IjkPlayer {
}
