/*
 * Binds one virtual-game feed entry: a sport, a tournament id and a list of chunks, each read from
 * its snake_case JSON key. Unknown keys are ignored, and a missing tournament id stays 0.
 */
package pellenia.base.api.dto.virtualgames;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarData {

    @JsonProperty(value = "sport")
    private String sport;

    @JsonProperty(value = "unique_tournament_id")
    private long uniqueTournamentId;

    @JsonProperty(value = "chunks")
    private ArrayList<BetradarDataChunk> chunks;
}
