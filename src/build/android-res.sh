#!/usr/bin/env bash
# Android resources; exec-maven-plugin runs it in generate-sources (see pom.xml). $1: a class path with jetifier.
# In:  target/aars.txt (AAR files, ':'-separated, Maven's order), src/main/{AndroidManifest.xml,res,assets},
#      JETIFY (artifactIds to jetify), EXTRA_PACKAGES (the app's other R packages, ':'-separated).
# Out: target/aar/NN-<artifactId>-<version>/ (unpacked AARs), their classes in target/classes,
#      target/resources.ap_ (read by Robolectric), target/generated-sources/r/**/R.java.
set -euo pipefail
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes

dirs=() jet=() n=0
for f in $(tr : ' ' < target/aars.txt); do
  printf -v d 'target/aar/%02d-%s' $((++n)) "$(basename "$f" .aar)"
  dirs+=("$d")
  if [[ " $JETIFY " == *" $(basename "$(dirname "$(dirname "$f")")") "* ]]; then
    jet+=("$f" "$d.aar")          # android.support -> androidx, as Gradle's android.enableJetifier does
  else
    ln -s "$f" "$d.aar"
  fi
done
if [ ${#jet[@]} -gt 0 ]; then java -cp "$1" src/build/Jetify.java "${jet[@]}"; fi

res=() assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
for d in "${dirs[@]}"; do
  unzip -q "$d.aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*'; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d target/classes -x 'META-INF/*'; fi; done
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; res=(-R "$d.zip" "${res[@]}"); fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
done
aapt2 compile --dir src/main/res -o target/aar/app.zip

# R classes: the app's package, EXTRA_PACKAGES, and every <package>.R that an AAR's classes use.
packages=$( { tr : '\n' <<< "$EXTRA_PACKAGES"
              for d in "${dirs[@]}"; do if [ -f "$d/classes.jar" ]; then unzip -p "$d/classes.jar"; fi; done |
                LC_ALL=C grep -aoE '[a-z][A-Za-z0-9_/]*/R\$' | sed 's#/R\$##; s#/#.#g'; } |
            grep -vx -e '' -e android | sort -u | paste -sd:)
# Each -R is an overlay and the last one wins: AARs in reverse Maven order, then the app's res.
aapt2 link -o target/resources.ap_ --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  --auto-add-overlay "${res[@]}" -R target/aar/app.zip "${assets[@]}" \
  --java target/generated-sources/r --extra-packages "$packages"
