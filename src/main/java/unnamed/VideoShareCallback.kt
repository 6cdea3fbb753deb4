package unnamed

/** Listens to a video share; as ShareCallback. */
class VideoShareCallback(onFinished: () -> Unit) : ShareCallback(onFinished)
