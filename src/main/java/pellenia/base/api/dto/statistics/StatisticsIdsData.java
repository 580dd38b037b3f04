package pellenia.base.api.dto.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One statistics type ("table" or "cup_tree") of the statistics keys. Nothing in the app reads
 * its content.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class StatisticsIdsData {
}
