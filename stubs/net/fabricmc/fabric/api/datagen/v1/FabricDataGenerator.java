// Stand-in for Fabric API's data generator; the stand-in host writes no data of its own.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
