package converter

/**
 * Handed to each Yandex event adapter, which maps the request errors itself.
 */
internal class AdRequestErrorConverter
