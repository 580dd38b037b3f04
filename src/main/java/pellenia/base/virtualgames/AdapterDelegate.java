/*
 * Contract for an object that holds and replaces a list of Betradar data chunks.
 */
package pellenia.base.virtualgames;

import pellenia.base.api.dto.virtualgames.BetradarDataChunk;

import java.util.List;

public interface AdapterDelegate {
    List<BetradarDataChunk> getBetradarChunks();

    void setBetradarChunks(List<BetradarDataChunk> betradarChunks);
}
