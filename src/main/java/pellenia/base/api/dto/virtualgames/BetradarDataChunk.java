/*
 * Binds one chunk of that feed by mapping each snake_case key to a public field, which Lombok also
 * wraps in accessors. Unknown keys are ignored. Absent numbers stay 0, an absent enable stays
 * false and absent event_ids stays null.
 */
package pellenia.base.api.dto.virtualgames;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarDataChunk {

    @JsonProperty(value = "competition_nr")
    public int competitionNr;

    @JsonProperty(value = "competition_stage_type")
    public String competitionStageType;

    @JsonProperty(value = "enable")
    public boolean enable;

    @JsonProperty(value = "event_ids")
    public ArrayList<Long> eventIds;

    @JsonProperty(value = "eventset_nr")
    public int eventSetNr;
}
