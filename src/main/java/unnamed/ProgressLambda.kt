package unnamed

/** The downloads row's progress bar value: the row's share downloaded (DownloadRecord.progress). */
class ProgressLambda(@JvmField val record: DownloadRecord, @JvmField val variant: Byte) : ClickAction {
    override fun invoke(): Any = record.progress()
}
