/*
 * load creates one FeatherPendantProcedure and one ChronoWatchPositionHistory and discards both,
 * so any effect comes only from their constructors.
 */
package net.bribetro.relicsartifacts.init;

import net.bribetro.relicsartifacts.item.ChronoWatchPositionHistory;
import net.bribetro.relicsartifacts.procedures.FeatherPendantProcedure;

public class RelicsArtifactsModProcedures {
   public static void load() {
      new FeatherPendantProcedure();
      new ChronoWatchPositionHistory();
   }
}
